package com.brasanex.xyzvpn.model;

/**
 * One VPN server of the server list: its country and flag, and the OpenVPN file, account and
 * address used to connect to it.
 */
public class ServerOldXYZ {
    private final String country;
    private final String flagUrl;
    private final String ovpn;
    private final String ovpnUserName;
    private final String ovpnUserPassword;
    private final String ovpnIpAddress;

    public ServerOldXYZ(String country, String flagUrl, String ovpn, String ovpnUserName,
                        String ovpnUserPassword, String ovpnIpAddress) {
        this.country = country;
        this.flagUrl = flagUrl;
        this.ovpn = ovpn;
        this.ovpnUserName = ovpnUserName;
        this.ovpnUserPassword = ovpnUserPassword;
        this.ovpnIpAddress = ovpnIpAddress;
    }

    public String getCountry() {
        return country;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getOvpn() {
        return ovpn;
    }

    public String getOvpnUserName() {
        return ovpnUserName;
    }

    public String getOvpnUserPassword() {
        return ovpnUserPassword;
    }

    public String getOvpnIpAddress() {
        return ovpnIpAddress;
    }
}
