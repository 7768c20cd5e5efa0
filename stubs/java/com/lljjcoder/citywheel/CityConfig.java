// Stand-in for citypicker (com.lljjcoder; not served by any registry here), written from the app's
// calls.
package com.lljjcoder.citywheel;

/** The province, city and district the picker opens on. */
public class CityConfig {
    private final String province;
    private final String city;
    private final String district;

    private CityConfig(Builder builder) {
        province = builder.province;
        city = builder.city;
        district = builder.district;
    }

    public String getDefaultProvinceName() {
        return province;
    }

    public String getDefaultCityName() {
        return city;
    }

    public String getDefaultDistrict() {
        return district;
    }

    public static class Builder {
        private String province = "";
        private String city = "";
        private String district = "";

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
