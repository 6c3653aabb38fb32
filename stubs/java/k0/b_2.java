// Stand-in for the Alipay security SDK (obfuscated b, merged into the app): its log sender; a0(log) sends one log to
// Alipay's server (not here) and tells whether it was accepted. The caller hands in the sender.
package k0;

public interface b_2 {
    boolean a0(String log);
}
