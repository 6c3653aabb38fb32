// Stand-in for an AMap navigation SDK internal (obfuscated ic): the options of a full-link log upload job; d = forced upload.
package com.amap.api.col._3nsl;

public final class ic {
    public boolean d;
}
