/*
 * WaitingShed only subclasses CreateTexture, inheriting everything without overrides or additions.
 */
package com.welvovan.WaterScoot;

public class WaitingShed extends CreateTexture
{
}
