/*
 * Holds a native sign-in request as five string SOAP properties: user id, password, push
 * notification id, OS version and push type. setProperty stores each value's text, getPropertyInfo
 * gives the slot its wire name, and getProperty returns the value for serialization.
 */
package com.prirotia.smartapps.params;

import java.util.Hashtable;

import org.custom.ksoap2.serialization.KvmSerializable;
import org.custom.ksoap2.serialization.PropertyInfo;

public class NativeLoginUser implements KvmSerializable{
        public static final int USER_ID = 0;
        public static final int PASSWORD = 1;
        public static final int NOTIFY_ID = 2;
        public static final int OS_VERSION = 3;
        public static final int PUSH_NOTIFY_TYPE = 4;

        public static final int PARAM_COUNT = 5;

        private String userID;
        private String password;
        /**
         * Unlike the other fields, notifyId can still be null after a set call, because
         * setProperty skips a null value for it.
         */
        private String notifyId;
        private String osVersion;
        private String pushNotifyType;



    @Override
    public Object getProperty (int index) {
        switch (index) {
        case USER_ID:
            return userID;
        case PASSWORD:
            return password;
        case NOTIFY_ID:
            return notifyId;
        case OS_VERSION:
            return osVersion;
        case PUSH_NOTIFY_TYPE:
            return pushNotifyType;
        default :
            // An index outside 0..4 returns null.
            return null;
        }
    }

    @Override
    public void setProperty (int index, Object value) {
        // An index that is not listed matches no case and leaves every field untouched.
        switch (index) {
        case USER_ID:
            userID = value.toString();
            break;
        case PASSWORD:
            password = value.toString();
            break;
        // A null notification id is ignored and the earlier value is kept, which is null if none
        // was ever set. Every other case calls toString directly and throws NullPointerException
        // on null.
        case NOTIFY_ID:
            if (value != null)
            {
                notifyId = value.toString();
            }
            break;
        case OS_VERSION:
            osVersion = value.toString();
            break;
        case PUSH_NOTIFY_TYPE:
            pushNotifyType = value.toString();
            break;
        }

    }

    @Override
    public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
        case USER_ID:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "UserId";
            break;
        case PASSWORD:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Password";
            break;
        case NOTIFY_ID:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NotifyId";
            break;
        case OS_VERSION:
            info.type = PropertyInfo.STRING_CLASS;
            // The wire name is OSVersion, capitalized differently from the field osVersion.
            info.name = "OSVersion";
            break;
        case PUSH_NOTIFY_TYPE:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PushNotifyType";
            break;
        }
    }

    @Override
    public int getPropertyCount () {
        return PARAM_COUNT;
    }

}
