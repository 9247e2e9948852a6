// Stand-in for the Google Mobile Ads SDK (the mediation adapter factory; the stand-in has no adapters).
package e6;

public final class xt {
}
