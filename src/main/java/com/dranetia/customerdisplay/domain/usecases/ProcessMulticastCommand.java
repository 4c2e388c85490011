/*
 * Decides whether a multicast message of the form "serverId.COMMAND" should turn this device on,
 * and emits true or false.
 */
package com.dranetia.customerdisplay.domain.usecases;

import io.reactivex.rxjava3.core.Single;

public class ProcessMulticastCommand {
    private final GetServerId getServerId;

    public ProcessMulticastCommand(GetServerId getServerId) {
        this.getServerId = getServerId;
    }

    public Single<Boolean> invoke(String message) {
        // A message that is null or has no dot gives false at once, without reading the server id.
        if (message != null && message.contains(".")) {
            // The limit -1 keeps trailing empty parts, so "id." has an empty command.
            String serverId = message.split("\\.", -1)[0];
            String command = message.split("\\.", -1)[1];

            return getServerId.invoke().flatMap(currentServerId -> {
                // TURN_ON_ALL_DEVICES is accepted whatever the id is. TURN_ON_NSD is accepted only
                // when the id matches this device. For example, "abc.TURN_ON_NSD" gives true only
                // when the stored id is "abc".
                if (command.equals("TURN_ON_ALL_DEVICES") || (serverId.equals(currentServerId) && command.equals("TURN_ON_NSD"))) {
                    return Single.just(true);
                }
                return Single.just(false);
            });
        }

        return Single.just(false);
    }
}
