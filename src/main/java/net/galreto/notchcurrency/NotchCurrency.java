package net.galreto.notchcurrency;

import net.fabricmc.api.ModInitializer;
import net.galreto.notchcurrency.shop.EasyNpcHelper;

public class NotchCurrency implements ModInitializer {

    @Override
    public void onInitialize() {
        // Logs at start whether shopkeeper features are enabled or limited
        EasyNpcHelper.isEasyNpcInstalled();
    }
}
