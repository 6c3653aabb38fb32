// Stand-in for the Alipay security SDK (obfuscated a, merged into the app), which this build does not run: the type of
// the log sender that devicelog.OaidProvider is given.
package s0;

public interface a_2 {
}
