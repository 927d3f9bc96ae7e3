package com.app.speedimprove.gamebooster.utils;

/**
 * The type Max manager.
 */
public class MaxManager  {

}
