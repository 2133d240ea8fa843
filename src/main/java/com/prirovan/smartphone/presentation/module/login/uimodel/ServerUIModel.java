/*
 * Describes one state of a server check: in progress, succeeded or failed. Its fields can't be
 * changed from outside, and the three static factories are the only code that sets them. Each
 * factory fills just the fields its state needs, so getters for the other fields return null or
 * false.
 */
package com.prirovan.smartphone.presentation.module.login.uimodel;

import com.prirovan.smartphone.domain.model.ServerConfiguration;

public class ServerUIModel
{

    private String error;

    private String serverUrl;

    private boolean progress;

    private boolean success;

    private String protocol;

    private ServerConfiguration serverConfiguration;


    /**
     * Takes the URL from the configuration, not from the request; protocol stays null.
     */
    public static ServerUIModel success(ServerConfiguration serverConfiguration)
    {
        ServerUIModel model = new ServerUIModel();

        model.progress = false;
        model.error = null;
        model.success = true;
        model.serverUrl = serverConfiguration.getApplicationUrl();
        model.serverConfiguration = serverConfiguration;
        return model;
    }

    public String getProtocol()
    {
        return protocol;
    }

    /**
     * Keeps the requested protocol and server; success stays false.
     */
    public static ServerUIModel inProgress(String protocol, String server)
    {
        ServerUIModel model = new ServerUIModel();
        model.progress = true;
        model.error = null;
        model.serverUrl = server;
        model.protocol = protocol;
        model.serverConfiguration = null;
        return model;
    }


    public String getServerUrl()
    {
        return serverUrl;
    }

    public String getError()
    {
        return error;
    }

    public boolean inProgress()
    {
        return progress;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public ServerConfiguration getServerConfiguration()
    {
        return serverConfiguration;
    }

    /**
     * success stays false and protocol null, so an error shows as both inProgress and isSuccess
     * returning false; getError is null if the throwable has no message.
     */
    public static ServerUIModel error(Throwable ex)
    {
        ServerUIModel model = new ServerUIModel();
        model.progress = false;
        model.error = ex.getMessage();
        model.serverUrl = null;
        model.serverConfiguration = null;
        return model;
    }
}
