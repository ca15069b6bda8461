package app.adunits;

/**
 * Another name some screens use for the Mobile Ads manager; getInstance() gives the one {@link app.ads2.AdManager}.
 */
public class AdUnitManager extends app.ads2.AdManager {
}
