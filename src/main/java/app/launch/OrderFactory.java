/*
 * Builds an "NP" PayOrderResult from the current order info, its creation time and the next stored
 * sequence value. On any Exception it builds an "EX" result with zero time, an empty body and
 * sequence 0, and it returns null only if that also throws.
 */
package app.launch;

import android.content.Context;

import devicelog.LogUtil;
import eventlog.EventLogger;
import payorder.PayOrderBody;
import payorder.PayOrderResult;
import provider.ContextProvider;

/**
 * 生成订单结果（正常或异常）
 */

public final class OrderFactory {

    public static PayOrderResult createOrder() {
        PayOrderResult payOrderResult = null;
        try {
            long create_ts = System.currentTimeMillis();
            PayOrderBody payOrderBody = new PayOrderBody(ContextProvider.getInstance().getOrderInfo());
            Context context = (Context) ContextProvider.getInstance().context;
            long ap_ts;
            // Holding the SequenceStore class lock serialises this increment with other code that
            // locks the same class. The value is later cast to short, so 70000 becomes 4464.
            synchronized (EventLogger.SequenceStore.class) {
                ap_ts = EventLogger.SequenceDao.nextSequence(context, "alipay_cashier_ap_seq_v");
            }
            payOrderResult = PayOrderResult
                    .create("NP",
                            create_ts, payOrderBody, (short) ap_ts, new LogUtil());
        } catch (Exception e) {
            try {
                payOrderResult = PayOrderResult
                        .create("EX",
                                0, new PayOrderBody(""), (short) 0, new LogUtil());
            } catch (Exception ignore) { }
        }
        return payOrderResult;
    }
}
