// Stand-in for the Google Mobile Ads SDK (LoadAdError): field c holds the message.
package w4;

public final class i_2 {
    public final String c;

    public i_2(String message) {
        this.c = message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + c;
    }
}
