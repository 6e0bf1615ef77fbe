// Stand-in for the OPPO/Heytap push SDK (com.heytap.msp.push): the app names this callback type only.
package com.heytap.msp.push.callback;

public interface IGetAppNotificationCallBackService {
}
