package com.brasanex.xyzvpn.interfaces;

import com.brasanex.xyzvpn.model.ServerOldXYZ;

/**
 * Takes the server the user picked.
 */
public interface ChangeServer {
    void newServer(ServerOldXYZ server);
}
