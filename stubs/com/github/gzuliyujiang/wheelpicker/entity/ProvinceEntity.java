// Stand-in for AndroidPicker.
package com.github.gzuliyujiang.wheelpicker.entity;

public class ProvinceEntity extends AddressEntity {
    public ProvinceEntity(String name) { super(name); }
}
