package app.interstitial;

/**
 * Another name some screens use for the Audience Network manager; getInstance() gives the one {@link app.ads.AdManager}.
 */
public class AdManager2 extends app.ads.AdManager {
}
