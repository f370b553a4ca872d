/*
 * Describes a registered device as four SOAP properties keyed by the index constants: its id,
 * profile name, enabled flag and state. The three switch methods must agree on each index, with
 * getPropertyInfo giving the name and type, getProperty the value, and setProperty turning
 * incoming values back into fields.
 */
package com.prirotia.smartapps.params;

import java.util.Hashtable;

import org.custom.ksoap2.serialization.KvmSerializable;
import org.custom.ksoap2.serialization.PropertyInfo;

public class Device implements KvmSerializable{
        public static final int DEVICE_ID = 0;
        public static final int PROFILE_NAME = 1;
        public static final int IS_ENABLED = 2;
        public static final int STATE = 3;

        public static final int PARAM_COUNT = 4;

        private String deviceId;
        private String profileName;
        /**
         * Stored as an int rather than a boolean and typed INTEGER_CLASS on the wire, so
         * getProperty returns an Integer that is 0 until set.
         */
        private int isEnabled;
        private String state;


    @Override
    public Object getProperty (int index) {
        switch (index) {
        case DEVICE_ID:
            return deviceId;
        case PROFILE_NAME:
            return profileName;
        case IS_ENABLED:
            return isEnabled;
        case STATE:
            return state;
        default :
            return null;
        }
    }

    @Override
    public void setProperty (int index, Object value) {
        // Every case calls toString, so a null value throws NullPointerException at any index.
        switch (index) {
        case DEVICE_ID:
            deviceId = value.toString();
            break;
        case PROFILE_NAME:
            profileName = value.toString();
            break;
        case IS_ENABLED:
            // Only integer text parses here: "1" stores 1, while "true" throws
            // NumberFormatException.
            isEnabled = Integer.parseInt(value.toString());
            break;
        case STATE:
            state = value.toString();
            break;
        }

    }

    @Override
    public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
        case DEVICE_ID:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DeviceId";
            break;
        case PROFILE_NAME:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ProfileName";
            break;
        case IS_ENABLED:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "IsEnabled";
            break;
        case STATE:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "State";
            break;
        }
    }

    @Override
    public int getPropertyCount () {
        return PARAM_COUNT;
    }

}
