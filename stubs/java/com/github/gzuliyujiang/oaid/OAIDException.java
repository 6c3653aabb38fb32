// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), which no registry serves: its exception type.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends RuntimeException {

    public OAIDException(String message) {
        super(message);
    }
}
