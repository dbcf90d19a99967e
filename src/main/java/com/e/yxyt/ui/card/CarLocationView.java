/*
 * Callback contract for CarLocationPresenter, with one success and one failure method per request.
 * Success methods receive parsed results, and failure methods receive the raw response body as a
 * string.
 */
package com.e.yxyt.ui.card;

import com.e.yxyt.ui.card.branchs.CarBranchsEntity;

import java.util.List;

public interface CarLocationView {
    void successCommons(CarCommonEntity commonEntity);

    void failureCommons(String json);

    void successMark(CarBranchsEntity branchsEntity);

    void failureMark(String json);

    void successAgreements(List<CarAgreementEntity> agreementEntities);

    void failureAgreements(String json);

    void successProtocolAgree(int code);

    void failureProtocolAgree(String json);

    /**
     * branchId is the value the request was made with, not a value read from the response.
     */
    void successParkingCarList(List<CarParkingListEntity> carParkingListEntities, int branchId);

    void failureParkingCarList(String json);

    void successDepositIsCan(int status);

    void failureDepositIsCan(String json);

    void successFirstCar(CarZoomEntity carZoomEntity);

    void failureFirstCar(String json);
}
