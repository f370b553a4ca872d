package com.prirotia.smartapps.params;

import java.util.Hashtable;

import org.custom.ksoap2.serialization.KvmSerializable;
import org.custom.ksoap2.serialization.PropertyInfo;

/**
 * Device details sent to the service, all ten as strings. Each index constant must map to the same
 * field in getProperty, setProperty and getPropertyInfo.
 */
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
        public static final int PUSH_NOTIFY_TYPE = 9;

        /**
         * Must equal the number of cases, because the serializer queries only indices 0 to 9.
         */
        public static final int PARAM_COUNT = 10;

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
        case 0:
            return manufacture;
        case 1:
            return modelName;
        case  2:
            return osName;
        case  3:
            return hardwareId;
        case  4:
            return notifyId;
        case  5:
            return osVersion;
        case  6:
            return profileName;
        case  7:
            return flagOption;
        case  8:
            return appVersion;
        case  9:
            return pushNotifyType;
        default :
            return null;
        }
    }

    @Override
    public void setProperty (int index, Object value) {
        switch (index) {
        // Every case calls value.toString(), so a null value throws and leaves the field
        // unchanged.
        case 0:
            manufacture = value.toString();
            break;
        case 1:
            modelName = value.toString();
            break;
        case 2:
            osName = value.toString();
            break;
        case 3:
            hardwareId = value.toString();
            break;
        case 4:
            notifyId = value.toString();
            break;
        case 5:
            osVersion = value.toString();
            break;
        case 6:
            profileName = value.toString();
            break;
        case 7:
            flagOption = value.toString();
            break;
        case 8:
            appVersion = value.toString();
            break;
        case 9:
            // This last case has no break, so a case added after it would fall through into it
            // unless a break is added.
            pushNotifyType = value.toString();
        }

    }

    @Override
    public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
        case 0:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Manufacture";
            break;
        case 1:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ModelName";
            break;
        case  2:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OsName";
            break;
        case  3:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "HardwareId";
            break;
        case  4:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NotifyId";
            break;
        // Element names are case-sensitive. This class sends "OsVersion", while NativeLoginUser
        // sends "OSVersion".
        case  5:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OsVersion";
            break;
        case  6:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ProfileName";
            break;
        case  7:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlagOption";
            break;
        case  8:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AppVersion";
            break;
        case  9:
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
