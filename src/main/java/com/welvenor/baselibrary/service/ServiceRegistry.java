/*
 * Keeps the process-wide MallService; the single registry is created by the nested Holder class on
 * the first getInstance call.
 */
package com.welvenor.baselibrary.service;

public class ServiceRegistry {
    private MallService mallService;

    private ServiceRegistry() {

    }

    private static class Holder {
        private static ServiceRegistry INSTANCE = new ServiceRegistry();
    }

    public static ServiceRegistry getInstance() {
        return Holder.INSTANCE;
    }

    public void setMallService(MallService mallService) {
        this.mallService = mallService;
    }

    public MallService getMallService() {

        // With nothing set, or after setMallService(null), a new EmptyMallService is stored and
        // reused by later calls.
        if (mallService == null) {
            mallService = new EmptyMallService();
        }

        return mallService;
    }

}
