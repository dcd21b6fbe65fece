/*
 * Declares StreetLight as a subtype of CreateTexture that adds no members of its own.
 */
package com.welvovan.WaterScoot;

public class StreetLight extends CreateTexture
{
}
