// Stands for a renamed library internal (AndroidX WebMessageCompat); a plain placeholder for the cases TypedDelegate names.
package w8;

/** A web message: b the payload type (0 string, 1 array buffer), d the payload. */
public class u_2 {
    public final int b;
    public final Object d;
    public final d3.f_2[] ports;

    public u_2(String data, d3.f_2[] ports) {
        this.b = 0;
        this.d = data;
        this.ports = ports;
    }

    public u_2(byte[] data, d3.f_2[] ports) {
        this.b = 1;
        this.d = data;
        this.ports = ports;
    }
}
