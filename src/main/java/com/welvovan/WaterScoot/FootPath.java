package com.welvovan.WaterScoot;

/**
 * Adds nothing to CreateTexture; it gives FootPath objects their own type.
 */
public class FootPath extends CreateTexture
{
}
