// Stand-in for the Alipay SDK's order record (merged into the app under this name): kind ("NP" normal, "EX" failed),
// creation time, body, sequence and the device-log helper it was made with.
package payorder;

import devicelog.LogUtil;

public final class PayOrderResult {
    public final String kind;
    public final long createTime;
    public final PayOrderBody body;
    public final short sequence;
    public final LogUtil logUtil;

    private PayOrderResult(String kind, long createTime, PayOrderBody body, short sequence, LogUtil logUtil) {
        this.kind = kind;
        this.createTime = createTime;
        this.body = body;
        this.sequence = sequence;
        this.logUtil = logUtil;
    }

    public static PayOrderResult create(String kind, long createTime, PayOrderBody body, short sequence, LogUtil logUtil) {
        return new PayOrderResult(kind, createTime, body, sequence, logUtil);
    }
}
