// Stand-in for the WeChat and QQ sign-in (their SDKs, apps and the maker's account server can't be had here):
// a sign-in for a channel answers an account of that channel, the same one for each channel while the process lives.
// No real SDK; setting signin.fail=true makes every sign-in fail (the error path).
package stubs.signin;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInStandIn {

    /** A signed-in account. */
    public static final class Account {
        public final String channel;
        public final String openId;
        public final String nickname;

        Account(String channel, String openId, String nickname) {
            this.channel = channel;
            this.openId = openId;
            this.nickname = nickname;
        }
    }

    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();

    private SignInStandIn() {
    }

    /** Signs in through [channel] (WECHAT or QQ). */
    public static Account signIn(String channel) {
        if (Boolean.getBoolean("signin.fail")) {
            throw new IllegalStateException("sign-in refused");
        }
        String name = channel.toUpperCase(Locale.ROOT);
        if (!name.equals("WECHAT") && !name.equals("QQ")) {
            throw new IllegalArgumentException("unknown sign-in channel " + channel);
        }
        return ACCOUNTS.computeIfAbsent(name, c -> {
            String openId = c.toLowerCase(Locale.ROOT) + "_" + UUID.randomUUID().toString().replace("-", "");
            return new Account(c, openId, (c.equals("QQ") ? "QQ用户" : "微信用户") + openId.substring(openId.length() - 4));
        });
    }
}
