// Stand-in for the Google Mobile Ads SDK (the reward listener a rewarded ad calls when shown).
package w4;

public interface n_2 {
    void c(Object rewardItem);
}
