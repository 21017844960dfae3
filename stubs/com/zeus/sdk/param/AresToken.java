/*
 * Stand-in for the Ares SDK's login token (com.zeus.sdk.param.AresToken); the stand-in never logs in.
 */
package com.zeus.sdk.param;

public class AresToken {
}
