package app.dish.common.interstitial;

/**
 * Another name some screens use for the Audience Network manager; getInstance() gives the one {@link app.ads.AdManager}.
 */
public class InterstitialAdManager extends app.ads.AdManager {
}
