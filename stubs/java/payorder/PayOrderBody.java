// Stand-in for the Alipay SDK's order body (merged into the app under this name): the order text as given.
package payorder;

public final class PayOrderBody {
    public final String orderInfo;

    public PayOrderBody(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
