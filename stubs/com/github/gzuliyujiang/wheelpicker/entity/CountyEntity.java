// Stand-in for AndroidPicker.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
}
