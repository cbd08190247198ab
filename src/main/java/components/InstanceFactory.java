package components;

import app.call.ChannelWriter;

/**
 * Firebase's ComponentFactory as the code names it: builds a component from the container
 * (app.call.ChannelWriter) that hands out its dependencies. app.lambdas.SwitchingAdapter implements it.
 */
public interface InstanceFactory {
    Object create(ChannelWriter container);
}
