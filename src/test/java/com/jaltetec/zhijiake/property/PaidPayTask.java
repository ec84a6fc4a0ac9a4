/*
 * Robolectric shadow of Alipay's PayTask for tests that name it in @Config, answering every payV2
 * call at once with resultStatus 9000.
 */
package com.jaltetec.zhijiake.property;

import com.alipay.sdk.app.PayTask;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** For the tests alone: the Alipay stand-in answering "paid" (resultStatus 9000). */
@Implements(PayTask.class)
public class PaidPayTask {

    /**
     * Matches payV2's signature so Robolectric routes calls here; showPayLoading is ignored and
     * the order string is echoed in "result".
     */
    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "paid " + orderInfo);
        return result;
    }
}
