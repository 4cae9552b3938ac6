// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the injector of ThreeDS20Activity's members.
package com.paypal.pyplcheckout.threeds;

import com.paypal.pyplcheckout.events.Events;

public final class ThreeDS20Activity_MembersInjector {
  private ThreeDS20Activity_MembersInjector() {
  }

  public static void injectThreeDS20(ThreeDS20Activity instance, ThreeDS20 threeDS20) {
    instance.setThreeDS20(threeDS20);
  }

  public static void injectEvents(ThreeDS20Activity instance, Events events) {
    instance.setEvents(events);
  }
}
