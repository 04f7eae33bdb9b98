// Stand-in for the Facebook SDK's GameRequestContent.ActionType.
package com.facebook.share.model;

public enum d {
    SEND, ASKFOR
}
