// Stand-in for the OAID library (obfuscated e), which no registry serves: one brand's OAID reader; u() = supported,
// j(getter) = read it and tell the getter.
package o3;

public interface e_2 {
    boolean u();

    void j(d_2 getter);
}
