// Stand-in for the Alipay SDK's context holder (merged into the app under this name): the one instance keeps the
// context and the order text of the payment in progress.
package provider;

public final class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    public Object context;
    public String orderInfo = "";

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
