// Stand-in for AndroidPicker.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity {
    private final String name;

    public CityEntity(String name) { this.name = name; }

    public String getName() { return name; }
}
