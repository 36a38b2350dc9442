// Stand-in for Smaato's SmaatoSdkRepository (not served).
package com.smaato.sdk.core.mvvm.repository;

import java.util.List;

public class SmaatoSdkRepository {
    public static void c(SmaatoSdkRepository repository, List<?> items, String first, String second, String third) {
    }
}
