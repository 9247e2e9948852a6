// Stand-in for the Google Mobile Ads SDK (NativeAdOptions parcel); the stand-in uses no option.
package e6;

public final class mm {
    public mm(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
            boolean requestCustomMuteThisAd, int mediaAspectRatio, int swipeDirection,
            boolean clickToExpand) {
    }
}
