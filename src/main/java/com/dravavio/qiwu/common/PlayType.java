/*
 * Distinct int play categories numbered from 1 to 9; values start at 1 and no constant takes 7.
 */
package com.dravavio.qiwu.common;

public class PlayType {

    public static final int DEFAULT = 1;
    public static final int NAVIGATION = 2;
    public static final int GUIDE = 3;
    public static final int NONE = 4;
    public static final int TONE = 5;
    public static final int MUSIC_PLAY = 6;
    public static final int CALL = 8;
    public static final int COHERENT = 9;
}
