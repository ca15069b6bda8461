package app.dish.common.ads;

/**
 * Another name some screens use for the Mobile Ads manager; getInstance() gives the one {@link app.ads2.AdManager}.
 */
public class AdManager extends app.ads2.AdManager {
}
