/*
 * Pairs a service type number with the has_select flag inherited from SelectEntity.
 */
package com.e.yxyt.ui.v3.carwash;

public class CarWashServiceTypeEntity extends SelectEntity {

    private int service_type;

    public CarWashServiceTypeEntity(int service_type) {
        this.service_type = service_type;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }
}
