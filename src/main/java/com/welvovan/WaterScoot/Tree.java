/*
 * Tree adds no fields or methods, so it behaves exactly as CreateTexture does.
 */
package com.welvovan.WaterScoot;

public class Tree extends CreateTexture
{
}
