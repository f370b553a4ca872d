/*
 * Collects descriptive data about the client device and app as ten string-typed SOAP properties.
 * These include the maker, model, OS, hardware and notification ids and the app version.
 * getPropertyCount bounds the indexes at 0 to 9, getPropertyInfo gives each its wire name,
 * getProperty returns the field and setProperty stores value.toString(). No field is parsed or
 * converted, so every value comes back as the text it was set to.
 */
package com.prirotia.smartapps.params;

import java.util.Hashtable;

import org.custom.ksoap2.serialization.KvmSerializable;
import org.custom.ksoap2.serialization.PropertyInfo;

public class DeviceInfo implements KvmSerializable{
        public static final int MANUFACTURE = 0;
        public static final int MODEL_NAME = 1;
        public static final int OS_NAME = 2;
        public static final int HARDWARE_ID = 3;
        public static final int NOTIFY_ID = 4;
        public static final int OS_VERSION = 5;
        public static final int PROFILE_NAME = 6;
        public static final int FLAG_OPT = 7;
        public static final int APP_VERSION = 8;
        /**
         * PUSH_NOTIFY_TYPE is the highest index, 9, so a new field would take index 10 and
         * PARAM_COUNT would have to become 11.
         */
        public static final int PUSH_NOTIFY_TYPE = 9;

        public static final int PARAM_COUNT = 10;

        /**
         * All ten fields are null until set, and getProperty returns null for them in that state.
         */
        private String manufacture;
        private String modelName;
        private String osName;
        private String hardwareId;
        private String notifyId;
        private String osVersion;
        private String profileName;
        private String flagOption;
        private String appVersion;
        private String pushNotifyType;



    @Override
    public Object getProperty (int index) {
        switch (index) {
        case MANUFACTURE:
            return manufacture;
        case MODEL_NAME:
            return modelName;
        case OS_NAME:
            return osName;
        case HARDWARE_ID:
            return hardwareId;
        case NOTIFY_ID:
            return notifyId;
        case OS_VERSION:
            return osVersion;
        case PROFILE_NAME:
            return profileName;
        case FLAG_OPT:
            return flagOption;
        case APP_VERSION:
            return appVersion;
        case PUSH_NOTIFY_TYPE:
            return pushNotifyType;
        default :
            // A negative index, or one of 10 or more, returns null.
            return null;
        }
    }

    @Override
    public void setProperty (int index, Object value) {
        // Every case calls value.toString(), so a null value throws NullPointerException whatever
        // the index, while an unmatched index does nothing.
        switch (index) {
        case MANUFACTURE:
            manufacture = value.toString();
            break;
        case MODEL_NAME:
            modelName = value.toString();
            break;
        case OS_NAME:
            osName = value.toString();
            break;
        case HARDWARE_ID:
            hardwareId = value.toString();
            break;
        case NOTIFY_ID:
            notifyId = value.toString();
            break;
        case OS_VERSION:
            osVersion = value.toString();
            break;
        case PROFILE_NAME:
            profileName = value.toString();
            break;
        case FLAG_OPT:
            flagOption = value.toString();
            break;
        case APP_VERSION:
            appVersion = value.toString();
            break;
        case PUSH_NOTIFY_TYPE:
            // This case needs no break only because nothing follows it in the switch; a case added
            // after it would need one here to stop the fall-through.
            pushNotifyType = value.toString();
        }

    }

    @Override
    public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
        case MANUFACTURE:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Manufacture";
            break;
        case MODEL_NAME:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ModelName";
            break;
        case OS_NAME:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OsName";
            break;
        case HARDWARE_ID:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "HardwareId";
            break;
        case NOTIFY_ID:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NotifyId";
            break;
        case OS_VERSION:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OsVersion";
            break;
        case PROFILE_NAME:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ProfileName";
            break;
        case FLAG_OPT:
            info.type = PropertyInfo.STRING_CLASS;
            // The wire name FlagOption follows the field name flagOption, not the constant
            // FLAG_OPT.
            info.name = "FlagOption";
            break;
        case APP_VERSION:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AppVersion";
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
