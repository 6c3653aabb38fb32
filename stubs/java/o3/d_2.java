// Stand-in for the OAID library (obfuscated d), which no registry serves: told the OAID (b) or that reading it failed (a).
package o3;

public interface d_2 {
    void a();

    void b(String oaid);
}
