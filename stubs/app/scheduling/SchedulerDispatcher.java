// Stand-in for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default), named app.scheduling.SchedulerDispatcher by the code; runs on the real Dispatchers.Default.
package app.scheduling;

public final class SchedulerDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public static final SchedulerDispatcher INSTANCE = new SchedulerDispatcher();

    private SchedulerDispatcher() {
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.Dispatchers.getDefault().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        kotlinx.coroutines.Dispatchers.getDefault().dispatch(context, block);
    }
}
