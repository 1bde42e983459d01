package e1;

import java.util.function.Consumer;

/** Stand-in for Play Billing (store not here): checks each product's flow parameters are set. */
public final class w_2 implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
