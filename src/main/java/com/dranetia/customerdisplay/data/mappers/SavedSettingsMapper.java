package com.dranetia.customerdisplay.data.mappers;

import com.dranetia.customerdisplay.data.local.entities.SavedSettingsEntity;
import com.dranetia.customerdisplay.domain.models.SavedSettings;

public class SavedSettingsMapper {

    /**
     * Every getter is called on the argument directly, so a null entity throws
     * NullPointerException before the builder is used.
     */
    public static SavedSettings toDomain(SavedSettingsEntity savedSettingsEntity){
        return new SavedSettings.Builder()
                .withDecimalPlaces(savedSettingsEntity.getDecimalPlaces())
                .withDecimalSeparator(savedSettingsEntity.getDecimalSeparator())
                .withThousandSeparator(savedSettingsEntity.getThousandSeparator())
                .withCustomerDisplayHeader(savedSettingsEntity.getCustomerDisplayHeader())
                .withCartHeader(savedSettingsEntity.getCartHeader())
                .withLanguage(savedSettingsEntity.getLanguage())
                .withDualPricingStatus(savedSettingsEntity.getDualPricingStatus())
                .withDualPricingCashEnable(savedSettingsEntity.isDualPricingCashEnable())
                .withDualPricingCardEnable(savedSettingsEntity.isDualPricingCardEnable())
                .build();
    }


    public static SavedSettingsEntity toEntity(SavedSettings savedSettings){
        return new SavedSettingsEntity(
                savedSettings.getDecimalSeparator(),
                savedSettings.getDecimalPlaces(),
                savedSettings.getThousandSeparator(),
                savedSettings.getLanguage(),
                savedSettings.getCustomerDisplayHeader(),
                savedSettings.getCartHeader(),
                savedSettings.getDualPricingStatus(),
                savedSettings.isDualPricingCardEnable(),
                savedSettings.isDualPricingCashEnable()
        );
    }

}
