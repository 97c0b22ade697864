// Stand-in for AndroidPicker.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity extends AddressEntity {
    public CityEntity(String name) { super(name); }
}
