// Stand-in for the Alipay security SDK (obfuscated a, merged into the app), the one member used here: b(dir, name) = the
// text of that log file, or "" when it can't be read.
package e;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class a_2 {
    public static String b(String dir, String name) {
        try {
            return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
