package com.dranetia.customerdisplay.app.customer_display.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SummaryFragmentViewModel_Factory implements Factory<SummaryFragmentViewModel> {
  @Override
  public SummaryFragmentViewModel get() {
    return newInstance();
  }

  public static SummaryFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SummaryFragmentViewModel newInstance() {
    return new SummaryFragmentViewModel();
  }

  private static final class InstanceHolder {
    private static final SummaryFragmentViewModel_Factory INSTANCE = new SummaryFragmentViewModel_Factory();
  }
}
