// Stand-in for the Google Mobile Ads SDK (AdError): field c holds the message.
package h0;

public final class c_2 {
    public final String c;

    public c_2(String message) {
        this.c = message;
    }
}
