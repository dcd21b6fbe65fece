package com.welvovan.WaterScoot;

/**
 * Adds nothing to CreateTexture; it gives BusBay objects their own type.
 */
public class BusBay extends CreateTexture
{
}
