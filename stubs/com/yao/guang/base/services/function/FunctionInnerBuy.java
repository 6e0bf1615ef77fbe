// Stand-in for the in-app purchase function of the com.yao.guang ad/biz SDK (FunctionInnerBuy), with the
// obfuscated member names the callers use: OkWP (the purchase params: kaP(commodityId), KOJ3(count),
// OkWP() = commodity id) and Q1z5S(activity, payChannel, params, onPaid, onUnpaid).
// No payment can be made here: a purchase answers unpaid (onUnpaid), unless a test has called
// setPaidForTest(true). VIP / unlock state is not touched; the app's own checks decide.
package com.yao.guang.base.services.function;

import android.app.Activity;

public interface FunctionInnerBuy {

    /** The purchase params. */
    class OkWP {
        private String commodityId;
        private int count;

        /** Sets the commodity id. */
        public void kaP(String commodityId) {
            this.commodityId = commodityId;
        }

        /** Sets the number of items. */
        public void KOJ3(int count) {
            this.count = count;
        }

        /** The commodity id. */
        public String OkWP() {
            return commodityId;
        }

        public int getCount() {
            return count;
        }
    }

    interface Paid {
        void onPaid();
    }

    interface Unpaid {
        void onUnpaid(Failure failure);
    }

    class Failure {
        private final String message;

        public Failure(String message) {
            this.message = message;
        }

        public String errorMessage() {
            return message;
        }
    }

    /** Starts a purchase through pay channel payChannel (1 or 2). */
    default void Q1z5S(Activity activity, int payChannel, OkWP params, Paid onPaid, Unpaid onUnpaid) {
        if (TestPayment.paid) {
            if (onPaid != null) onPaid.onPaid();
        } else if (onUnpaid != null) {
            onUnpaid.onUnpaid(new Failure("payment unavailable: " + (params != null ? params.OkWP() : null)));
        }
    }

    /** Sets the buyer (the app user id) for later purchases. */
    default void setUserId(String userId) {
        TestPayment.userId = userId;
    }

    /** Binds phone to the buyer's account; no account server is here, so it answers bound at once. */
    default void bindPhone(String phone, unnamed.ResponseListener<String> onSuccess, unnamed.ErrorListener onError) {
        if (onSuccess != null) onSuccess.onSuccess(phone);
    }

    /** For tests only: makes every later purchase answer paid (true) or unpaid (false, the default). */
    static void setPaidForTest(boolean paid) {
        TestPayment.paid = paid;
    }

    final class TestPayment {
        static volatile boolean paid;
        static volatile String userId;
    }
}
